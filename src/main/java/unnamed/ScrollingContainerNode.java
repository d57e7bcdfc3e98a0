/*
 * Layout and draw modifier node that keeps an Effect's node attached as a child and drives a
 * PainterDelegate child with the current parameters. useAltEffect chooses whether the primary or
 * the alternative effect is active. onAttach computes the direction, attaches the pending effect
 * node and creates the painter once. onLocalsChanged, update and onDirectionChanged refresh the
 * state, rebuild the pending node when needed and push the values to an existing painter.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollingContainerNode extends LayoutNodeBase implements LayoutModifierNode, DrawModifierNode {
   public Effect effect;
   public Effect altEffect;
   public boolean useAltEffect;
   public ConstraintsState constraints;
   public Orientation orientation;
   public boolean isFlipped;
   public RootState lastRoot;
   public Density density;
   public ScrollState scrollState;
   public LayoutConfig config;
   public boolean isLtrOrVertical;
   public NodeHandle pendingNode;
   public PainterDelegate painter;

 @Override
  public final boolean canCache() {
     return false;
  }

  @Override
  public final void onAttach() {
     // Direction is computed before updatePending and before the painter is built, so the painter
     // starts with the layout direction of the attached node.
     this.isLtrOrVertical = isLtrOrVertical();
     updatePending();
     // The painter is created only on the first attach; onDetach leaves the field set, so later
     // attaches reuse it.
     if (this.painter == null) {
      ConstraintsState constraintsState = this.constraints;
        Effect effect = this.useAltEffect ? this.altEffect : this.effect;
     Density density = this.density;
     Orientation orientation = this.orientation;
     boolean isFlipped = this.isFlipped;
     boolean isLtrOrVertical = this.isLtrOrVertical;
      ScrollState scrollState = this.scrollState;
      LayoutConfig config = this.config;
     PainterDelegate painterDelegate =
     new PainterDelegate(effect, config, density, scrollState, orientation, constraintsState, isFlipped, isLtrOrVertical);
     attachNode(painterDelegate);
     this.painter = painterDelegate;
     }
    }

 @Override
  public final void onDetach() {
     // Only the pending effect node is detached here; the painter stays in place for the next
     // attach.
     NodeHandle pendingNode = this.pendingNode;
     if (pendingNode != null) {
     detachNode(pendingNode);
     }
  }

  @Override
  public final void onLocalsChanged() {
   RootState root = (RootState) SolarMath.currentValueOf(this, RootStateLocals.CURRENT);
   // When the root from the composition local changes, the alternative effect is cleared and the
   // pending node is detached and rebuilt before the painter receives the active effect.
   if (!StringEquality.areEqual(root, this.lastRoot)) {
     this.lastRoot = root;
     this.altEffect = null;
     NodeHandle pendingNode = this.pendingNode;
    if (pendingNode != null) {
     detachNode(pendingNode);
    }
  this.pendingNode = null;
  updatePending();
  PainterDelegate painterDelegate = this.painter;
  if (painterDelegate != null) {
   ConstraintsState cs = this.constraints;
   Orientation o = this.orientation;
  Effect activeEffect = this.useAltEffect ? this.altEffect : this.effect;
  boolean f = this.isFlipped;
  boolean ltr = this.isLtrOrVertical;
  Density d = this.density;
  ScrollState s = this.scrollState;
   painterDelegate.update(activeEffect, this.config, d, s, o, cs, f, ltr);
  }
 }
}


  public final void updatePending() {
   NodeHandle pendingNode = this.pendingNode;
   Effect src;
   // With no pending node, the active effect's node is attached and stored only if it is not
   // already attached. An existing but detached pending node is simply reattached. When the
   // alternative effect is in use, reads are observed through a lambda on this node first.
   if (pendingNode == null) {
       if (this.useAltEffect)
          NodeUtils.observeReads(this, new ViewModelLambda(5, this));

       if (this.useAltEffect) {
           src = this.altEffect;
        } else {
       src = this.effect;
  }
   if (src != null) {
 PendingNode pn = src.node;
   if (!pn.state.attached) {
  attachNode(pn);
  this.pendingNode = pn;
   return;
  }
 }
} else if (!((PendingNode) pendingNode).state.attached) {
   attachNode(pendingNode);
  }
 }

  public final boolean isLtrOrVertical() {
      ThemeSpec direction;
      if (this.isAttached) {
       direction = NodeLookup.requireLayoutNode(this).layoutDirection;
       } else {
          direction = ThemeSpec.Ltr;
       }
    // Example: Rtl with Horizontal gives false, while Rtl with Vertical or any Ltr case gives
    // true. Before attachment Ltr is assumed.
    return direction != ThemeSpec.Rtl || this.orientation ==
   Orientation.Vertical;
   }

 /**
  * alt chooses the alternative effect and flip becomes isFlipped; this parameter order differs
  * from the painter's update.
  */
 public final void update(Effect eff, LayoutConfig cfg, Density dens,
     ScrollState st, Orientation or, ConstraintsState cs, boolean alt, boolean flip) {
     this.constraints = cs;
     this.orientation = or;
   int altChanged = 0;
   if (this.useAltEffect != alt) {
         this.useAltEffect = alt; altChanged = 1;
  }
  boolean effectChanged = !StringEquality.areEqual(this.effect, eff);
   if (effectChanged)
  this.effect = eff;
  // The pending node is rebuilt when the alternative flag flips, or when the primary effect
  // changed while the primary is active. A new primary effect while the alternative is in use
  // leaves the pending node alone.
  if (altChanged != 0 || (effectChanged && !alt)) {
  NodeHandle pn = this.pendingNode;
   if (pn != null) {
   detachNode(pn);
  }
     this.pendingNode = null;
     updatePending();
  }
  this.isFlipped = flip;
  this.density = dens;
     this.scrollState = st;
  this.config = cfg;
  this.isLtrOrVertical = isLtrOrVertical();
   PainterDelegate p = this.painter;
   if (p != null) {
   p.update(this.useAltEffect ? this.altEffect : this.effect,
   this.config, this.density, this.scrollState, this.orientation,
   this.constraints, this.isFlipped, this.isLtrOrVertical);
   }
 }

  @Override
  public final void onDirectionChanged() {
     boolean newDir = isLtrOrVertical();
    // Only a real change in the direction flag calls update, which reuses all current values and
    // pushes them to the painter.
    if (this.isLtrOrVertical != newDir) {
  this.isLtrOrVertical = newDir;
   update(this.effect, this.config, this.density, this.scrollState,
 this.orientation, this.constraints, this.useAltEffect, this.isFlipped);
  }
 }
}
