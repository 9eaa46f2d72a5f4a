package app.core

/**
 * ImageCompressor's rotation helper; it takes no dependencies and none of its members is called
 * (the importer reads the orientation itself).
 */
class ImageRotationUtils
