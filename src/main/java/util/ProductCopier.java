package util;

import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies a freshly loaded product into the product object a list already shows, so the list keeps
 * the same item (and its position) with the new values.
 */
public final class ProductCopier {

    private ProductCopier() {
    }

    /**
     * Sets every instance field that {@link BaseProduct} declares on {@code target} to the value
     * it has on {@code source}. Fields of subclasses are left as they are.
     */
    public static void copy(BaseProduct target, BaseProduct source) {
        if (target == null || source == null || target == source) {
            return;
        }
        for (Field field : BaseProduct.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(target, field.get(source));
            } catch (IllegalAccessException e) {
                // A field that cannot be written keeps its old value.
            }
        }
    }
}
