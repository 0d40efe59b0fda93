/*
 * Value holder for one language row: display name, icon resource id and a selected flag, with
 * equality and hashing over all three. The fields are public and mutable, so changing one after
 * the object is placed in a hash-based collection changes its hash.
 */
package app.locale.model;

import kotlin.jvm.internal.Intrinsics;

public final class LangCountry {
    public String name;
    public int icon;
    public boolean isSelected;

    public LangCountry(String name, int icon, boolean isSelected) {
        this.name = name;
        this.icon = icon;
        this.isSelected = isSelected;
    }

    @Override
    public String toString() {
        return "LangCountry(name=" + this.name + ", icon=" + this.icon + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Example: a null name, icon 5 and selected true give (0*31+5)*31+1 = 156.
        int hash = ((name != null ? name.hashCode() : 0) * 31 + this.icon) * 31;
        int selectedHash = (this.isSelected ? 1 : 0);

        return hash + selectedHash;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LangCountry && Intrinsics.areEqual(this.name, ((LangCountry) other).name) && this.icon == ((LangCountry) other).icon && this.isSelected == ((LangCountry) other).isSelected;
    }
}
