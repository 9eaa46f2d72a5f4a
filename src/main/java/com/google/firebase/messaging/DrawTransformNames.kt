package com.google.firebase.messaging

// R8 moved Compose's DrawTransform under this name (it is no Firebase class).
typealias u_2 = androidx.compose.ui.graphics.drawscope.DrawTransform
