package app.billing2

import L9.D_2
import U5.w_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import q0.A_2
import q0.H_2

class ComponentFactory(private val kind: Int) : V5.e_2, H_2 {
    companion object {
        @JvmStatic
        fun isNotClassFile(path: D_2): Boolean {
            M9.f_2.f
            // The check ignores case, so "A.CLASS" also counts as a class file.
            return !path.b().endsWith(".class", ignoreCase = true)
        }
    }

    fun createOpenHelper(configuration: E4.b_2): f3.e_2 = f3.e_2(configuration)

    override fun e(container: w_2): Any = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun q(size: Long, layoutDirection: f1.m_2, density: f1.c_2): q0.l_2 = A_2(Zb.d_2.k(0L, size))

    /**
     * Only kind 9 has its own name; every other kind uses the default string.
     */
    override fun toString(): String = when (kind) {
        9 -> "RectangleShape"
        else -> super.toString()
    }
}
