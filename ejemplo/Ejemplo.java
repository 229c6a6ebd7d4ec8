/*
 * Prints a date read from the first argument as aaaa-mm-dd, or today, then its day count up to
 * today and vencimiento(30).
 */
import norvoLio.Fecha;

// Usage: java -cp target/classes ejemplo/Ejemplo.java [aaaa-mm-dd]
public class Ejemplo {
    public static void main(String[] args) {
        Fecha fecha = args.length > 0 ? new Fecha(args[0]) : new Fecha();
        System.out.println("fecha: " + fecha);
        System.out.println("dias hasta hoy: " + new Fecha().lapso(fecha));
        System.out.println("vence en 30 dias: " + fecha.vencimiento(30));
    }
}
