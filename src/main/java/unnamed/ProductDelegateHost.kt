/*
 * Merges delegation of ProductQueryCommand handling with component lifecycle callbacks.
 */
package unnamed

interface ProductDelegateHost :
    DelegatingComponent<ProductQueryCommand>,
    ComponentLifecycle
