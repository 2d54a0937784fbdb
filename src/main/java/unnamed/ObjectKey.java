/*
 * Cache key that wraps an object, passes equality and hashing on to it, and feeds the bytes of its
 * toString into a digest.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
  public final Object object;
  
  public ObjectKey(Object object) {
    this.object = Preconditions.checkNotNull(object);
  }
  
  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // The digest input is toString encoded with CHARSET, so two equal objects give the same digest
    // only if their toString output also matches.
    messageDigest.update(this.object.toString().getBytes(CHARSET));
  }
  
  @Override
  public boolean equals(Object other) {
    if (other instanceof ObjectKey) {
      ObjectKey key = (ObjectKey)other;
      return this.object.equals(key.object);
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    return this.object.hashCode();
  }
  
  @Override
  public String toString() {
    return "ObjectKey{object=" + this.object + '}';
  }
}
