package s2

import androidx.lifecycle.ViewModel

/**
 * navigation-runtime's NavControllerViewModel (the per-graph ViewModelStore holder; internal to
 * the library) under its minified name: NavigationLambda 8, its factory's initializer, builds the
 * library's own class.
 */
fun s_2(): ViewModel =
    Class.forName("androidx.navigation.NavControllerViewModel").getConstructor().newInstance() as ViewModel
