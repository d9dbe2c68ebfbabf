package dropdown;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a screen that holds a part of its dropdown menu (the button or the content
 * view), with the id of that view. {@link DropdownHelper} fills and closes these fields.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DropdownId {
    int value();
}
