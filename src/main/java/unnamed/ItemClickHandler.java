/*
 * Function0 with an Object result, the type categoriesScreen casts remembered click lambdas to.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ItemClickHandler extends Function0<Object> {
    Object invoke();
}
