// Stand-in for the platform's DynamicObject, which no registry serves; the library names it as a type only.
package kd.bos.dataentity.entity;

public class DynamicObject {
}
