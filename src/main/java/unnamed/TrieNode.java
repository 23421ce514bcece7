/*
 * Trie keyed by ints from a KeySource: insert walks the keys from index through endIndex
 * inclusive, creates a child for each missing key, and stores the source on the node for the last
 * key.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
   public KeySource value;
   public final SparseArray children;

   public TrieNode(int size) {
      this.children = new SparseArray(size);
   }

   /**
    * For keys at 0 to 2, insert(source, 0, 2) builds or reuses three levels of children and sets
    * value three levels down; inserting the same key sequence again replaces that value.
    */
   public final void insert(KeySource source, int index, int endIndex) {
      int key = source.keyAt(index);
      SparseArray children = this.children;
      TrieNode node;
      if (children == null) {
         node = null;
      } else {
         node = (TrieNode)children.get(key);
      }

      if (node == null) {
         node = new TrieNode(1);
         children.put(source.keyAt(index), node);
      }

      if (endIndex > index) {
         node.insert(source, index + 1, endIndex);
      } else {
         node.value = source;
      }
   }
}
