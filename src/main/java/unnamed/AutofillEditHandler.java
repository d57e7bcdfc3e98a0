/*
 * Handles text-field edits for one TextFieldNode, with the int kind choosing which edit runs when
 * invoke is called with the edit's argument. Every branch works on the node's fieldState, either
 * updating the text through TextFieldNode.updateText or building a new TextValue and passing it to
 * onValueChange. Kind 0 applies an autofill request, kind 1 reports the current layout result,
 * kind 2 replaces the text, and any other kind inserts text at the current selection.
 */
package unnamed;

import java.util.List;

public final class AutofillEditHandler implements ScrollAction {

    public final int kind;
    public final TextFieldNode state;

    /**
     * The marker argument is unused; it only selects this overload, which fixes kind to 3 so
     * invoke takes the insert branch.
     */
    public AutofillEditHandler(TextFieldNode state, DefaultMarker marker) {
        this.kind = 3;
        this.state = state;
    }

    /**
     * Kinds 0 to 2 select their own branches in invoke; any other value, including negatives,
     * falls to the insert branch.
     */
    public AutofillEditHandler(TextFieldNode state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = true;
        TextFieldNode node = this.state;
        switch (this.kind) {
            case 0:
                AutofillRequest request = (AutofillRequest) obj;
                // Selection and cursor are both marked shown before the text changes. When the
                // autofill value is not text, null is passed as the new text.
                node.fieldState.selectionShown.setValue(Boolean.TRUE);
                node.fieldState.cursorShown.setValue(Boolean.TRUE);
                TextFieldState fieldState = node.fieldState;
                CharSequence textValue = request.value.isText() ? request.value.getTextValue() : null;
                TextFieldNode.updateText(fieldState, (String) textValue, node.editable);
                return Boolean.TRUE;
            case 1:
                List list = (List) obj;
                // With no layout result, nothing is added to the list and false is returned.
                if (node.fieldState.layoutResult() != null) {
                    LayoutResultHolder layoutResult = node.fieldState.layoutResult();
                    list.add(layoutResult.value);
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 2:
                TextFieldNode.updateText(node.fieldState, ((AnnotatedText) obj).text, node.editable);
                return Boolean.TRUE;
            default:
                AnnotatedText inserted = (AnnotatedText) obj;
                // A node that is not editable rejects the insert and returns false without
                // touching its state.
                if (!node.editable) {
                    return Boolean.FALSE;
                }
                InputSession session = node.fieldState.inputSession;
                if (session != null) {
                    // While an input session is open, the insert goes through the edit processor:
                    // composing is finished first, then the text is committed. The resulting value
                    // is pushed to the session before onValueChange sees it.
                    List commands = Arrays2.listOf(new EditCommand[]{new FinishComposingCommand(), new CommitTextCommand(inserted, 1)});
                    TextFieldState sessionState = node.fieldState;
                    EditProcessor processor = sessionState.editProcessor;
                    ValueChangeCallback onValueChange = sessionState.onValueChange;
                    TextValue newValue = processor.apply(commands);
                    session.update(null, newValue);
                    onValueChange.invoke(newValue);
                } else {
                    TextValue current = node.value;
                    CharSequence text = current.annotatedText.text;
                    long selection = current.selection;
                    int defaultRange = TextRanges.defaultValue;
                    // The selection packs start in the high 32 bits and end in the low 32 bits.
                    // For example, start 2 and end 5 on "abcdefg" with "XY" inserted gives
                    // "abXYfg".
                    int start = (int) (selection >> 32);
                    int end = (int) (selection & 4294967295L);
                    CharSequence replaced = null;
                    if (end >= start) {
                        StringBuilder builder = new StringBuilder();
                        replaced = builder;
                        builder.append(text, 0, start);
                        builder.append(inserted);
                        builder.append(text, end, text.length());
                    } else {
                        Messages.rangeError(end, start, ") is less than start index (", "End index (");
                    }
                    String newText = replaced.toString();
                    // The cursor lands just past the inserted text as a collapsed range. In the
                    // example above it is 2 + 2 = 4.
                    int cursor = ((int) (node.value.selection >> 32)) + inserted.text.length();
                    node.fieldState.onValueChange.invoke(new TextValue(4, RangeUtils.packRange(cursor, cursor), newText));
                }
                return Boolean.TRUE;
        }
    }
}
