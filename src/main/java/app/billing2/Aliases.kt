package app.billing2

// The shape type of RectangleShape under its minified name (Shapes.cornerNone).
typealias c_2 = androidx.compose.ui.graphics.Shape
