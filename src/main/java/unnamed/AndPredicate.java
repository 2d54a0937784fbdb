/*
 * Combines predicates with logical AND. apply checks them in list order and stops at the first one
 * that fails. equals and hashCode follow the list, and toString renders the list as a call-style
 * string.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements ObjectPredicate, Serializable {
    public final List components;

    public AndPredicate(List list, PredicateMarker marker) {
        this.components = list;
    }

    @Override // unnamed.ObjectPredicate
    public boolean apply(Object obj) {
        for (int i = 0; i < this.components.size(); i++) {
            if (!((ObjectPredicate) this.components.get(i)).apply(obj)) {
                return false;
            }
        }
        // An empty list gives true for every object.
        return true;
    }

    public boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            AndPredicate andPredicate = (AndPredicate) obj;
            return this.components.equals(andPredicate.components);
        }
        return false;
    }

    public int hashCode() {
        // Equal lists give equal hashes, so the hash agrees with equals.
        return this.components.hashCode() + 306654252;
    }

    public String toString() {
        Iterable iterable = this.components;
        StringBuilder sb = new StringBuilder("Predicates.");
        sb.append("and(");
        boolean z = true;
        for (Object obj : iterable) {
            if (!z) {
                sb.append(',');
            }
            sb.append(obj);
            z = false;
        }
        sb.append(')');
        // For two components a and b this gives "Predicates.and(a,b)".
        return sb.toString();
    }
}
