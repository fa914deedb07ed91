/*
 * Empty interface with no members; implementers need provide nothing.
 */
package app.query;

public interface PostDao {}
