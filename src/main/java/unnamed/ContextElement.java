/*
 * A scope-context element that can also serve as a key: variant 0 reports the shared firstKey as
 * its key, and other variants report themselves. minusKey, plus and get defer to ElementDefaults.
 * fold applies the operation once, to the initial value and this element.
 */
package unnamed;

public final class ContextElement implements ScopeContextElement, ScopeContextKey {
   
   public static final ElementKey firstKey = new ElementKey(3);
   
   /**
    * A variant-1 instance, so it is its own key.
    */
   public static final ContextElement secondKey = new ContextElement(1);

   public final int variant;

   public ContextElement(int variant) {
      this.variant = variant;
   }
   
   @Override
   public final ScopeContext minusKey(ScopeContextKey key) {
      return ElementDefaults.minusKey(this, key);
   }

   @Override
   public final ScopeContextKey getKey() {
      switch (this.variant) {
         case 0:
            return firstKey;
         default:
            return this;
      }
   }

   @Override
   public final ScopeContext plus(ScopeContext context) {
      return ElementDefaults.plus(this, context);
   }

   @Override
   public final Object fold(BinaryFunction operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public final ScopeContextElement get(ScopeContextKey key) {
      return ElementDefaults.get(this, key);
   }
}
