package org.cyridex.aisearch.models.image

/**
 * Supported subdirectories for image files.
 *
 * @property directoryName The name of the subdirectory.
 */
enum class ImageFileDir(val directoryName: String) {

    /**
     * Directory for images used for search.
     */
    IMAGE_BY_SEARCH("image_by_search"),

    /**
     * Directory for shared files.
     */
    SHARE("ai_search_share")
}
