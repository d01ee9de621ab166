package com.ibm.ac.info.search.util;

import com.ibm.ac.info.search.Node;

/**
 * Map that provides the same functionality as Map<Integer, Node> except it is
 * optimized to store, retrieve and remove Nodes. Instead of using a generic
 * list of keys/values the keys and values for the map are stored in an Entry
 * class, and accessed through an array. The index of the array is derived from
 * the key of the element that is stored in that array position. If multiple
 * elements map to the same index, then they are simply stored in a linked list.
 * The more elements that map to an index, the longer the linked list, the
 * longer the access time for these elements. To avoid this, the array needs to
 * grow over time. A map is configured with an initial capacity, load factor
 * and a threshold. The capacity is the initial size of the array, the load
 * factor is the factor of how full the array can get before the array needs to
 * expand. The threshold is computed by multiplying the capacity with the
 * loadfactor, and is recomputed every time the capacity changes.
 * Caution must be taken with {@link #put(int, Node)} because if the key is
 * already used, the previously stored value is replaced, just like in Map<K, V>.
 * A call to {@link #get(int)} will return the Node for the given hash code or
 * null if there is no such element stored in the map. The {@link #remove(int)}
 * method works the same as the {@link #get(int)} method except that the 
 * previous value will be removed from the map.
 * There is a method containsKey(int), which will return true if an element is
 * stored for that hash code, false otherwise.
 */
public class NodeMap {
    
    /**
     * The default capacity of the data array, kept small so the map does not
     * consume a lot of memory at first.
     */
    private static final int DEFAULT_INITIAL_SIZE = 2;
    
    /**
     * The default load factor. The threshold of the map is the capacity of the
     * map multiplied by this factor.
     */
    private static final float DEFAULT_LOAD_FACTOR = 0.33f;
    
    /**
     * The size of the map, this indicates how many elements currently are stored
     * in the map. This is not the array length, because each slot in the array
     * can contain a linked list of values.
     */
    private int _size;
    
    /**
     * The load factor of the map. This indicates the moment that the array needs
     * to expand. When the threshold (capacity * _loadFactor) is reached, the
     * array will be doubled.
     */
    private float _loadFactor;
    
    /**
     * The threshold of the map, calculated when the capacity changes. When the
     * number of elements in the map reaches this threshold, the array will be
     * doubled.
     */
    private int _threshold;
    
    /**
     * The array that will contain the data. The length of this array is not 
     * necessarily the same as the size of the map, where as the size is the 
     * number of elements in the map. Since each index of the array is a
     * position in the hash table, there could be an arbitrary number of
     * elements in the collision list at that index, or no elements at all.
     */
    private Entry[] _data;
    
    /**
     * Constructor to create a new map, it initializes the variables with their
     * default values to insure that the map can be used after constructing.
     */
    public NodeMap() {
        this.initialize(DEFAULT_INITIAL_SIZE, DEFAULT_LOAD_FACTOR);
    }
    
    /**
     * Method to initialize the map with the given values. Warning: the size of
     * the current map will be lost after calling this function.
     * @param size      the new size of the array
     * @param loadFactor the load factor used to compute the threshold
     */
    private void initialize(int size, float loadFactor) {
        // Any existing entries are dropped together with the old array, so this must only be used
        // on a map that holds nothing worth keeping.
        this._size = 0;
        this._data = new Entry[size];
        this._loadFactor = loadFactor;
        // The cast truncates toward zero, so the default configuration gives a threshold of 0,
        // which forces a resize on the first insert.
        this._threshold = (int) (size * this._loadFactor);
    }
    
    /**
     * Method to add an entry to the map. If the hash code is already used, 
     * then the value for the hash is replaced by the new value and the old
     * value is returned, to notify any previous user that a new value is
     * now in the map.
     * @param key       the key, hash code of the value that needs to be stored
     * @param value     the real value of the Node that needs to be stored
     * @return          if there is an old value for this key, then that value is 
     *                  returned, null otherwise.
     */
    public Node put(int key, Node value) {
        int i = this.getIndex(key, this._data.length);
        for (Entry e = this._data[i]; e != null; e = e._next) {
            // Keys are compared as plain ints, so two different Nodes that share a hash code are
            // treated as the same key, and the later put replaces the earlier one.
            if (key == e._key) {
                Node oldValue = e._value;
                // Replacing the value in place leaves _size unchanged and never triggers a resize,
                // because no new entry is created.
                e._value = value;
                return oldValue;
            }
        }
        // The index i computed above is still valid here, because nothing has changed the array
        // between the lookup and this call.
        this.addEntry(i, key, value);
        return null;
    }
    
    /**
     * Small utility function to encapsulate the internals of the data array.
     * This function prepends the given value to the list pointed to by the
     * index. Finally the size of the map is increased, and the array is doubled
     * if the threshold was reached.
     * @param i         the array location in the data array
     * @param key       the key, hash code of the value that needs to be stored
     * @param value     the real value of the Node that needs to be stored
     */
    private void addEntry(int i, int key, Node value) {
        Entry next = this._data[i];
        // The new entry is prepended, so insertion costs the same whatever the length of the list.
        this._data[i] = new Entry(key, value, next);
        // The size is compared before it is incremented, so the resize happens one insert after
        // the threshold is reached. With capacity 2 and load factor 0.33 the threshold is 0, so
        // the very first insert already grows the array to 4 (threshold 1), and the third insert
        // grows it to 8 (threshold 2).
        if (this._size++ >= this._threshold) {
            this.resize(2 * this._data.length);
        }
    }
    
    
    /**
     * Method to make sure the data array expands. The elements are moved to a
     * new array of the given size and the new threshold is calculated based on
     * the load factor.
     * @param newSize   the new size of the array
     */
    private void resize(int newSize) {
        Entry[] newTable = new Entry[newSize];
        // The entries must be transferred before _data is replaced, because transfer reads the old
        // array through _data.
        this.transfer(newTable);
        this._data = newTable;
        // The threshold is truncated toward zero, e.g. 8 * 0.33 gives 2, so the table stays
        // sparse, with at most about a third of its slots filled.
        this._threshold = (int) (newSize * this._loadFactor);
    }
    
    /**
     * This method redistributes the elements of the data array to the new
     * data array.
     * For each collision list the old values are replaced with null to allow
     * garbage collection. The elements need to be redistributed because their
     * index depends on the length of the array.
     * @param newData   the new array the elements from the previous array needs
     *                  to go into
     */
    private void transfer(Entry[] newData) {
        Entry[] src = this._data;
        int newSize = newData.length;
        for (int j = 0; j < src.length; j++) {
            Entry e = src[j];
            if (e != null) {
                // The old slot is cleared before its entries are moved, so the old array no longer
                // holds references to entries that now live in the new array.
                src[j] = null;
                do {
                    Entry next = e._next;
                    // The index must be recomputed against the new length, because a larger mask
                    // keeps more bits of the key; key 5 sits at index 1 in a 4-slot array but at
                    // index 5 in an 8-slot array.
                    int i = this.getIndex(e._key, newSize);
                    // Entries are prepended to their new list, so the order within a collision
                    // list may be reversed after a resize; lookups never depend on that order.
                    e._next = newData[i];
                    newData[i] = e;
                    e = next;
                } while (e != null);
            }
        }
    }
    
    /**
     * Method to retrieve an entry from the map. If the value is not in the map
     * a null will be returned.
     * @param key       the hash code of the value that needs to be retrieved
     * @return          the value that is stored for the given hash, or null if
     *                  there is no value stored
     */
    public Node get(int key) {
        int i = this.getIndex(key, this._data.length);
        for (Entry e = this._data[i]; e != null; e = e._next) {
            if (e._key == key) {
                return e._value;
            }
        }
        return null;
    }
    
    /**
     * Method to remove the entry from the map. If the key is stored in the data
     * array then the value will be removed and the old value will be returned.
     * If there is no value stored for the given hash code, then nothing happens
     * and a null is returned as well.
     * @param key       the hash code the needs to be removed
     * @return          the value that was stored for the given hash, to notify
     *                  any previous user of the value not to use it anymore, or
     *                  null if there is no value stored.
     */
    public Node remove(int key) {
        int i = this.getIndex(key, this._data.length);
        Entry prev = null;
        for (Entry e = this._data[i]; e != null; e = e._next) {
            if (e._key == key) {
                // When the match is the head of the list, the slot itself must point past it;
                // otherwise the predecessor is relinked around it.
                if (prev == null) {
                    this._data[i] = e._next;
                } else {
                    prev._next = e._next;
                }
                // Removal never shrinks the array, so the capacity stays at its largest value even
                // if the map is emptied.
                this._size--;
                return e._value;
            }
            // prev trails e by one entry, which lets a match in the middle of the list be unlinked
            // in a single pass.
            prev = e;
        }
        return null;
    }
    
    /**
     * This method checks if the data array contains the given hash code.
     * @param key       the hash code that needs to be searched for
     * @return          true if the data contains the hash code, false otherwise
     */
    public boolean containsKey(int key) {
        int i = this.getIndex(key, this._data.length);
        for (Entry e = this._data[i]; e != null; e = e._next) {
            if (e._key == key) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Method to get the number of elements currently stored in the map. This
     * does not have anything to do with the capacity, that is determined
     * internally.
     * @return      the number of elements in the map
     */
    public int size() {
        return this._size;
    }
    
    /**
     * Method to get the index of the hash. This index will be between 0 and
     * length - 1 so it will be in the array of the length given, and will
     * indicate the position of the collision list containing the element.
     * @param key       the hash code
     * @param length    the length of the array
     * @return          the index for the given parameters.
     */
    private int getIndex(int key, int length) {
        // The mask only yields a true modulo when length is a power of two, so every capacity must
        // stay a power of two: 2 at start, then doubled on each resize. Negative keys are fine
        // because the mask clears the sign bit, e.g. key -3 with length 8 gives index 5.
        return key & (length - 1);
    }
    
    /**
     * Entry class to be stored in the array. The entry holds the hash code and
     * the Node, and a next field to form the collision lists.
     */
    private class Entry {
        int _key;
        Node _value;
        Entry _next;
        
        public Entry(int key, Node value, Entry next) {
            this._key = key;
            this._value = value;
            this._next = next;
        }
    }
}
