package org.cyridex.aisearch.presentation.navigation.compose

import androidx.datastore.preferences.protobuf.g0_2
import app.ui.helpers.ComposeHelpers
import org.koin.core.module.Module
import registration.CoreRegistrations

/*
 * The other two names NavigationLambda's data modules register their shared definitions by
 * (R8 outlined the same registration into several classes): both are CoreRegistrations'.
 */

fun g0_2.R(module: Module) = CoreRegistrations.registerDefinitions(module)

fun ComposeHelpers.registerDefinitions(module: Module) = CoreRegistrations.registerDefinitions(module)
