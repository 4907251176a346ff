/*
 * Declares the two answers a dimension-object permission query gives back.
 */
package kd.bos.permission.api;

import java.util.List;

public interface HasPermDimObjResult {

    boolean hasAllDimObjPerm();

    List<Long> getHasPermDimObjs();
}
