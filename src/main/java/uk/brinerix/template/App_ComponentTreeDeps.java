/*
 * Declares an empty final class with no fields, methods or state.
 */
package uk.brinerix.template;

public final class App_ComponentTreeDeps {
}
