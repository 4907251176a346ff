/*
 * Empty class; the test hands an instance to userAssignDataRules.
 */
package kd.bos.permission.model;

public class DataRulesInfo {
}
