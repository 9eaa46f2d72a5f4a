package F2

/**
 * The delayed step of a cascading popup after the pointer entered item of menu: the menus opened
 * after menu (from next on) close, and item's action runs.
 */
class w_2(
    @JvmField val owner: Any?,
    @JvmField val next: n.e_2?,
    @JvmField val item: n.n_2?,
    @JvmField val menu: n.l_2?,
) : Runnable {
    override fun run() {
        if (next != null) {
            val popup = (owner as app.tasks2.AppDelegate).delegate as n.f_2
            val from = popup.t.indexOf(next)
            if (from >= 0) {
                while (popup.t.size > from) popup.t.removeAt(popup.t.size - 1)
            }
        }
        if (item != null) menu?.performItemAction(item, 4)
    }
}
