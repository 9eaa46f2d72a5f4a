package Xc

// commonmark's node tree and visitor under their minified names. The names follow the alphabetical
// order of org.commonmark.node's classes (Block = a, BlockQuote = b, ... ThematicBreak = z, Visitor
// = A, with Node = t), which is how each is matched here; the abstract Block (a) and ListBlock (r),
// and ListItem (s), whose visit BaseRenderer leaves to its subclasses, are named by no file.
typealias A_2 = org.commonmark.node.Visitor
typealias t_2 = org.commonmark.node.Node
typealias b_2 = org.commonmark.node.BlockQuote
typealias c_2 = org.commonmark.node.BulletList
typealias d_2 = org.commonmark.node.Code
typealias e_2 = org.commonmark.node.CustomBlock
typealias f_2 = org.commonmark.node.CustomNode
typealias g_2 = org.commonmark.node.Document
typealias h_2 = org.commonmark.node.Emphasis
typealias i_2 = org.commonmark.node.FencedCodeBlock
typealias j = org.commonmark.node.HardLineBreak
typealias k = org.commonmark.node.Heading
typealias l_2 = org.commonmark.node.HtmlBlock
typealias m_2 = org.commonmark.node.HtmlInline
typealias n_2 = org.commonmark.node.Image
typealias o_2 = org.commonmark.node.IndentedCodeBlock
typealias p_2 = org.commonmark.node.Link
typealias q_2 = org.commonmark.node.LinkReferenceDefinition
typealias u_2 = org.commonmark.node.OrderedList
typealias v_2 = org.commonmark.node.Paragraph
typealias w_2 = org.commonmark.node.SoftLineBreak
typealias x_2 = org.commonmark.node.StrongEmphasis
typealias y_2 = org.commonmark.node.Text
typealias z_2 = org.commonmark.node.ThematicBreak
