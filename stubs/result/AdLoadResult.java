// Stand-in for the yk ad SDK's source result in bidding (its price).
package result;

public class AdLoadResult {
    public double price;
}
