// Stand-in for the platform's QFilter, which no registry serves: it keeps the condition it is given.
package kd.bos.orm.query;

public class QFilter {

    private final String property;

    private final String compare;

    private final Object value;

    public QFilter(String property, String compare, Object value) {
        this.property = property;
        this.compare = compare;
        this.value = value;
    }
}
