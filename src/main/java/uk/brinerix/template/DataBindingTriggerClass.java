/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package uk.brinerix.template;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
