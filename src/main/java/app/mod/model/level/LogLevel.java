/*
 * Four constants in declared order, so ordinals rank NONE lowest and BODY highest.
 */
package app.mod.model.level;

public enum LogLevel {
    NONE, BASIC, HEADERS, BODY
}
