/*
 * Holds no data, so a receiver can act only on its type.
 */
package pe;

public class PaymentEvent {
}
