/*
 * Default diffs are computed only at construction, so copy() with new lists keeps the old diffs;
 * e.g. list sizes 5 and 3 give 2 and -2.
 */
package app.chat.attach

data class ModelsContainerUi(
  val modelsWebSearch: List<InfoBase> = emptyList(),
  val modelsOffline: List<InfoBase> = emptyList(),
  val diffWebSearch: Int = modelsWebSearch.size - modelsOffline.size,
  val diffOffline: Int = modelsOffline.size - modelsWebSearch.size,
  val useWebSearch: Boolean = true,
)
