package o

/** Hover listener of a menu's items: o = the pointer entered item of menu, g = it left. */
interface C0_2 {
    fun o(menu: n.l_2?, item: n.n_2?)
    fun g(menu: n.l_2?, item: n.n_2?)
}

/** The per-dimension float animations of a vectorized spec: get(i) = the spec of dimension i. */
interface m_2 {
    fun get(i: Int): w.A_2
}
