// Stand-in for the ads SDK's load error.
package n2;

public class j_2 {
}
