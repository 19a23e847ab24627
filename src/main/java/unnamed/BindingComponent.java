package unnamed;

/**
 * Passed through the binding constructors; no layout here needs anything from it.
 */
public interface BindingComponent {}
