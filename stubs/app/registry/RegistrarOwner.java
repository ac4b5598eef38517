// Stand-in for the owner type of a merged library broadcast registrar (unreachable library internals): a plain type.
package app.registry;

public interface RegistrarOwner {
}
