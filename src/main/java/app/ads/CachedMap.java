/*
 * Base for maps that build their entry set and values view the first time each is asked for and
 * then keep returning those same objects. Subclasses supply the entry set through createEntrySet,
 * while values wraps this map in a CachedMapValues.
 */
package app.ads;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class CachedMap<K, V> extends AbstractMap<K, V> {
    /**
     * Transient, so a deserialized map starts with null caches and rebuilds both views on demand.
     */
    public transient Set<Map.Entry<K, V>> entrySetCache;
    public transient Collection<V> valuesCache;

    public abstract Set<Map.Entry<K, V>> createEntrySet();

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySetCache = this.entrySetCache;
        if (entrySetCache == null) {
            entrySetCache = createEntrySet();
            this.entrySetCache = entrySetCache;
        }
        return entrySetCache;
    }

    @Override
    public final Collection<V> values() {
        Collection<V> valuesCache = this.valuesCache;
        if (valuesCache == null) {
            valuesCache = new CachedMapValues<>(this);
            this.valuesCache = valuesCache;
        }
        return valuesCache;
    }
}
