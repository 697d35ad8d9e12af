// Stand-in for Minecraft's PlayerInventory (class_1661): only what this mod calls; slot 0 is the main hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class class_1661 implements Iterable<class_1799> {
    public final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));

    public boolean method_55753(Predicate<class_1799> predicate) {
        return main.stream().anyMatch(predicate);
    }

    @Override
    public Iterator<class_1799> iterator() {
        return main.iterator();
    }
}
