package components;

/**
 * The one component Coil's service loader lists beside its network fetcher (LazyFactory 25). Its
 * module is not served here, and the code only constructs it, so it holds nothing.
 */
public final class ComponentProvider {
}
