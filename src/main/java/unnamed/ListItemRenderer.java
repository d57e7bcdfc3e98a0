/*
 * Composable item lambda that renders one list entry as a row. It completes the changed flags for
 * the scope and index arguments and skips when the composer allows. Otherwise it reads the label
 * state, remembers an ItemClickCallback tied to the item, view model and content, and passes all
 * of these to PaddingModifiers.itemRow with the key.
 */
package unnamed;

import java.util.List;

public final class ListItemRenderer implements ItemContentFunction {
  public final CalendarViewModel state;
  public final SettingsStateHolder label;
  public final String key;
    public final List items;
  public final ComposableFunction content;

  public ListItemRenderer(List items, String key, CalendarViewModel state, ComposableFunction content, SettingsStateHolder label) {
  this.items = items;
  this.key = key;
  this.state = state;
  this.content = content;
  this.label = label;
   }

  @Override
  public final Object invoke(Object scope, Object index, Object composer, Object change) {
   ColumnScope columnScope = (ColumnScope) scope;
    int intIndex = ((Number) index).intValue();
   Composer compo = (Composer) composer;
    int mask = ((Number) change).intValue();

    int flags = mask;

   // When the caller left the scope bits undecided, the scope is checked and 4 (changed) or 2
   // (unchanged) is recorded. The index gets the same treatment with 32 or 16.
   if ((mask & 6) == 0) {
     boolean scopeChanged = ((ComposerImpl) compo).changed(columnScope);
     int f = scopeChanged ? 4 : 2;
     flags |= f;
   }
    if ((mask & 0x30) == 0) {
     boolean indexChanged = ((ComposerImpl) compo).changed(intIndex);
     int d = indexChanged ? 32 : 16;
    flags |= d;
  }

   // The second shouldExecute argument is false only when the masked flags equal 146, meaning
   // scope and index both reported unchanged (2 and 16), bit 128 set and bit 0 clear. For example,
   // flags 18 give a masked value of 18, which is not 146, so the argument stays true.
   boolean skip = (flags & 0x93) != 146;

  ComposerImpl composerImpl = (ComposerImpl) compo;
  if (composerImpl.shouldExecute(flags & 1, skip)) {

    Object item = this.items.get(intIndex);

     composerImpl.startReplaceGroup(888214136);
   String labelValue = (String) this.label.getValue();
    boolean changed = composerImpl.changedInstance(item) | composerImpl.changedInstance(this.state);
    boolean needContent = changed | composerImpl.changed(this.content);

    Object nc = composerImpl.rememberedValue();
   // The click callback is rebuilt when the item, the view model or the content changed, or when
   // nothing was remembered yet.
   if (needContent || nc == Companion.Empty) {
     nc = new ItemClickCallback(item, this.state, this.content);
    composerImpl.updateRememberedValue(nc);
    }
   ComposableFunction onClick = (ComposableFunction) nc;
  PaddingModifiers.itemRow(item, this.key, labelValue, onClick, composerImpl, 0);
    composerImpl.end(false);
   } else {
  composerImpl.skipToGroupEnd();
 }
  return UnitValue.INSTANCE;
 }
}
