// Stand-in for Reductor's com.yheriatovych.reductor.Action (com.yheriatovych:reductor, not served by the registry).
package com.yheriatovych.reductor;

import java.util.Arrays;

/**
 * An action: a string type plus the values it carries, read back by position.
 */
public class Action {
    public final String type;
    public final Object[] values;

    public Action(String type, Object... values) {
        if (type == null) throw new NullPointerException("type == null");
        this.type = type;
        this.values = values == null ? new Object[0] : values;
    }

    public static Action create(String type, Object... values) {
        return new Action(type, values);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(int index) {
        return (T) values[index];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Action)) return false;
        Action other = (Action) o;
        return type.equals(other.type) && Arrays.equals(values, other.values);
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "Action{type='" + type + "', values=" + Arrays.toString(values) + "}";
    }
}
