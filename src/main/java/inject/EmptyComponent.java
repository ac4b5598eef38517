/*
 * Class that implements Publisher and adds no members of its own.
 */
package inject;

import events.Publisher;

public final class EmptyComponent implements Publisher {}
