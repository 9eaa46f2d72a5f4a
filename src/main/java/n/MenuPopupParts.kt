package n

import android.os.Handler
import android.os.Looper

/** A menu: the items it holds; performItemAction runs an item's action and says if it ran. */
open class l_2 {
    fun performItemAction(item: n_2?, flags: Int): Boolean = item?.invoke() ?: false
}

/** A menu item: its action (run when the item is performed). */
open class n_2(@JvmField val action: Runnable? = null) {
    fun invoke(): Boolean {
        val run = action ?: return false
        run.run()
        return true
    }
}

/** One open menu of a cascading popup: b = the menu it shows. */
class e_2(@JvmField val b: l_2)

/** A cascading menu popup: f = the handler its delayed submenu opens are posted on, t = its open menus, outermost first. */
class f_2(@JvmField val f: Handler = Handler(Looper.getMainLooper())) {
    @JvmField val t: MutableList<Any> = ArrayList()
}
