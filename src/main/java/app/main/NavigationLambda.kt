package app.main

/**
 * Which attachment launcher MainScreen shows: the gallery picker, the camera, or none. The attach
 * sheet picks GALLERY or CAMERA; a launcher's result or cancel sets NOTHING again.
 */
enum class NavigationLambda {
    NOTHING,
    GALLERY,
    CAMERA,
}
