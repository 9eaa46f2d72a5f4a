package m2

/** CreationExtras under its minified name. */
typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
