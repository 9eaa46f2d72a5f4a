package app.account

import image.ImageSaver
import org.cyridex.aisearch.models.image.ImageFileDir

/**
 * Clears the images kept for search questions (DataLoaderJob runs it on the io dispatcher): each
 * file of the app's search-image folder, where the picked or taken pictures are saved, is deleted.
 */
internal class ClearSearchImagesCoroutine(private val owner: SearchImageRepository) {
    fun run() {
        val saver = owner.imageRepository.filesLocalDataSource as ImageSaver
        saver.getImageDirectory(ImageFileDir.IMAGE_BY_SEARCH)?.listFiles()?.forEach { it.delete() }
    }
}
