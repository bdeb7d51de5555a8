/*
 * A TextItem taking text before style, handed reordered to the parent constructor.
 */
package unnamed;

final class ValueLabel extends TextItem {
    ValueLabel(String text, int style) {
        super(style, text);
    }
}
