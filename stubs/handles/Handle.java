// Stand-in for a library handle class.
package handles;

public class Handle {
}
