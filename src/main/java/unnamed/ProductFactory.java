/*
 * Builds a new LoggingContext on every get, reading the first source and then the second; nothing
 * is cached.
 */
package unnamed;

public final class ProductFactory implements ProviderPair {
  public final ElementSource first;
  
  public final ElementSource second;
  
  /**
   * The first argument supplies the config.
   */
  public ProductFactory(ElementSource first, ElementSource second) {
    this.first = first;
    this.second = second;
  }
  
  @Override
  public final Object get() {
    LoggingContextConfig loggingContextConfig = (LoggingContextConfig)this.first.get();
    return new LoggingContext(loggingContextConfig, (ContextDataSource)this.second.get());
  }
}
