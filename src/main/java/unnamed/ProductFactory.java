package unnamed;

public final class ProductFactory implements ProviderPair {
  public final ElementSource first;
  
  public final ElementSource second;
  
  /**
   * The argument named second is stored in first and supplies the config.
   */
  public ProductFactory(ElementSource second, ElementSource first) {
    this.first = second;
    this.second = first;
  }
  
  @Override
  public final Object get() {
    // The config provider is always read before the data source provider.
    LoggingContextConfig loggingContextConfig = (LoggingContextConfig)this.first.get();
    return new LoggingContext(loggingContextConfig, (ContextDataSource)this.second.get());
  }
}
