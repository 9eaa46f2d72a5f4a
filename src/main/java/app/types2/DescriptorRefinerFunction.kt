package app.types2

import app.checker.KotlinTypeRefiner

/**
 * Refinement callback for a type.
 *
 * It looks up the declaration descriptor of the type's constructor and
 * produces no refined type.
 */
internal class DescriptorRefinerFunction(val kind: Int, val owner: AccountViewModel, val arguments: List<Any?>) :
  (KotlinTypeRefiner) -> Nothing? {
  /**
   * Reads the owner's descriptor for its effect only; the result is always null.
   */
  override fun invoke(refiner: KotlinTypeRefiner): Nothing? {
    owner.descriptor
    return null
  }
}
