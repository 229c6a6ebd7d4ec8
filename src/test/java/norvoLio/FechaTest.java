/*
 * Checks Fecha against java.time values turned into epoch milliseconds in the system default zone.
 * The tests cover construction at midnight or at a given time, copying, setters, due dates counted
 * from today, whole-day lapses and unpadded text formats.
 */
package norvoLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import org.junit.Test;

public class FechaTest {

    /**
     * Uses the default zone, so the expected millis and Fecha's getTimeInMillis share one time
     * base.
     */
    private static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static long medianoche(LocalDate d) {
        return millis(d.atStartOfDay());
    }

    @Test
    public void hoyAMedianoche() {
        assertEquals(medianoche(LocalDate.now()), new Fecha().getTimeInMillis());
    }

    @Test
    public void diaDado() {
        Fecha f = new Fecha(15, 3, 2020);
        assertEquals(medianoche(LocalDate.of(2020, 3, 15)), f.getTimeInMillis());
        assertEquals(15, f.getDia());
        assertEquals(3, f.getMes());
        assertEquals(2020, f.getAnho());
        assertEquals(millis(LocalDateTime.of(2020, 3, 15, 9, 5)), new Fecha(15, 3, 2020, 9, 5).getTimeInMillis());
    }

    @Test
    public void desdeCadena() {
        assertEquals(medianoche(LocalDate.of(2020, 3, 15)), new Fecha("2020-03-15").getTimeInMillis());
    }

    @Test
    public void copiaElDiaConLaHoraDeAhora() {
        // Truncated to milliseconds because the copy's time has only that precision; otherwise a
        // copy made in the same millisecond could read as before antes.
        LocalTime antes = LocalTime.now().truncatedTo(ChronoUnit.MILLIS);
        // The copy keeps the source's day but not its 9:05 time, so its time must fall between
        // antes and despues.
        Fecha copia = new Fecha(new Fecha(15, 3, 2020, 9, 5));
        LocalTime despues = LocalTime.now();
        assertEquals("2020/3/15", copia.toString());
        // MILLISECOND times 1_000_000 gives the nanoseconds LocalTime.of expects.
        LocalTime hora = LocalTime.of(copia.get(Calendar.HOUR_OF_DAY), copia.get(Calendar.MINUTE),
                copia.get(Calendar.SECOND), copia.get(Calendar.MILLISECOND) * 1_000_000);
        assertTrue(!hora.isBefore(antes) && !hora.isAfter(despues));
    }

    @Test
    public void cambiaDiaMesAnhoHoraYMinuto() {
        Fecha f = new Fecha(15, 3, 2020);
        // This order keeps each step a real date: 31 March, then 31 December, then 2021.
        f.setDia(31);
        f.setMes(12);
        f.setAnho(2021);
        f.setHora(9);
        f.setMinuto(5);
        assertEquals(millis(LocalDateTime.of(2021, 12, 31, 9, 5)), f.getTimeInMillis());
        // setFecha changes only the day, so the 9:05 set earlier must remain.
        f.setFecha(29, 2, 2024);
        assertEquals(millis(LocalDateTime.of(2024, 2, 29, 9, 5)), f.getTimeInMillis());
    }

    @Test
    public void vencimientoDesdeHoyAMedianoche() {
        LocalDate hoy = LocalDate.now();
        Fecha f = new Fecha(15, 3, 2020, 9, 5);
        // f's own 2020 date is ignored; due dates start from today at midnight.
        assertEquals(medianoche(hoy.plusDays(30)), f.vencimiento(30).getTimeInMillis());
        // The expected order adds days first, then months, then years.
        assertEquals(medianoche(hoy.plusDays(1).plusMonths(1)), f.vencimiento(1, 1).getTimeInMillis());
        assertEquals(medianoche(hoy.plusDays(1).plusMonths(1).plusYears(1)),
                f.vencimiento(1, 1, 1).getTimeInMillis());
    }

    @Test
    public void lapsoEnDiasEnteros() {
        // 2020 is a leap year, so 1 February to 1 March spans 29 days.
        assertEquals(29, new Fecha(1, 3, 2020).lapso(new Fecha(1, 2, 2020)));
    }

    @Test
    public void lapsoTruncaYEsNegativoSiDesdeEsPosterior() {
        Fecha desde = new Fecha(1, 6, 2020, 0, 0);
        Fecha hasta = new Fecha(2, 6, 2020, 12, 0);
        // The gap is 36 hours, so truncation gives 1; swapping the two gives -1.
        assertEquals(1, hasta.lapso(desde));
        assertEquals(-1, desde.lapso(hasta));
    }

    @Test
    public void horaSinCeros() {
        // The 21 case shows a 24-hour clock with no zero padding.
        assertEquals("9:5", new Fecha(15, 3, 2020, 9, 5).getCadenaHora());
        assertEquals("21:5", new Fecha(15, 3, 2020, 21, 5).getCadenaHora());
    }

    @Test
    public void fechaSinCeros() {
        assertEquals("2020/3/15", new Fecha(15, 3, 2020).toString());
    }
}
