/*
 * Abstract helper that collects constraints in ten flag-indexed slots and later applies them
 * through subclass hooks. setConstraint stores one constraint under every flag bit of a position
 * mask. applyConstraints chains the first two slots into applyVertical, then hands the slots for
 * flags 16, 32 and 64 to three optional hooks. applyConstraints does nothing until setConstraint
 * has created the array.
 */
package unnamed;

public abstract class WindowInsetsBuilder {
    public final ConstraintSet constraintSet;
    public Constraint[] constraints;

    public WindowInsetsBuilder() {
        this(new ConstraintSet());
    }

    public abstract void applyHorizontal(Constraint constraint);

    public abstract void applyVertical(Constraint constraint);

    public WindowInsetsBuilder(ConstraintSet constraintSet) {
        this.constraintSet = constraintSet;
    }

    public abstract ConstraintSet getConstraintSet();

    public final void applyConstraints() {
        Constraint left;
        Constraint[] constraintArr = this.constraints;
        if (constraintArr != null) {
            // Slots 0 and 1 are read by fixed index; a null one is replaced by helper reference 1
            // for the first or 2 for the second.
            Constraint leftConstraint = constraintArr[0];
            Constraint rightConstraint = constraintArr[1];
            if (rightConstraint == null) {
                rightConstraint = this.constraintSet.helper.reference(2);
            }
            Constraint rightConstraintRef = rightConstraint;
            if (leftConstraint == null) {
                left = this.constraintSet.helper.reference(1);
            } else {
                left = leftConstraint;
            }
            applyVertical(Constraint.chain(left, rightConstraintRef));
            // Each of the three hooks runs only when its flag's slot is set, and by default the
            // hooks do nothing unless a subclass overrides them.
            Constraint constraint = this.constraints[ClassUtils.indexOfFlag(16)];
            if (constraint != null) {
                applyFirst(constraint);
            }
            Constraint constraint2 = this.constraints[ClassUtils.indexOfFlag(32)];
            if (constraint2 != null) {
                applySecond(constraint2);
            }
            Constraint constraint3 = this.constraints[ClassUtils.indexOfFlag(64)];
            if (constraint3 != null) {
                applyThird(constraint3);
            }
        }
    }

    // Stores the constraint at the slot of every flag bit set in position.
    public void setConstraint(int position, Constraint constraint) {
        // The array is created lazily with ten slots, one for each flag bit from 1 to 512.
        if (this.constraints == null) {
            this.constraints = new Constraint[10];
        }
        int i = 1;
        // Example: position 48 (32|16) stores the constraint in the slots for both flag 16 and
        // flag 32; bits above 512 are ignored.
        while (i <= 512) {
            int flagBit = position & i;
            if (flagBit != 0) {
                this.constraints[ClassUtils.indexOfFlag(i)] = constraint;
            }
            i = i << 1;
        }
    }

    public void applySecond(Constraint constraint) {
    }

    public void applyFirst(Constraint constraint) {
    }

    public void applyThird(Constraint constraint) {
    }
}
