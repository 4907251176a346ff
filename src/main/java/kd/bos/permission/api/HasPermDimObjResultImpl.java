/*
 * Returns exactly the two constructor values, null included. The list is stored by reference
 * without a copy, so later changes the caller makes to it show through.
 */
package kd.bos.permission.api;

import java.util.List;

public class HasPermDimObjResultImpl implements HasPermDimObjResult {

    private final boolean allDimObjPerm;

    private final List<Long> hasPermDimObjs;

    public HasPermDimObjResultImpl(boolean allDimObjPerm, List<Long> hasPermDimObjs) {
        this.allDimObjPerm = allDimObjPerm;
        this.hasPermDimObjs = hasPermDimObjs;
    }

    @Override
    public boolean hasAllDimObjPerm() {
        return allDimObjPerm;
    }

    @Override
    public List<Long> getHasPermDimObjs() {
        return hasPermDimObjs;
    }
}
