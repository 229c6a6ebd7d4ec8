/*
 * Wraps GregorianCalendar as a date whose month accessors run 1 to 12 while the calendar keeps
 * months 0 to 11. Most constructors start from the current time and then zero the time fields,
 * giving midnight. The text constructor reads year-month-day. The vencimiento methods build due
 * dates by adding offsets to today's midnight, and lapso counts whole days between two instances.
 */
package norvoLio;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Fecha extends GregorianCalendar{

    
    /**
     * The implicit super() sets the current instant, and the time fields are then cleared so only
     * today's date remains.
     */
    public Fecha(){
        setHora(0);
        setMinuto(0);
        set(SECOND,0);
        set(MILLISECOND,0);
        
    }
    
    public Fecha(int dia,int mes,int anio){
        set(anio, mes-1, dia);
        setHora(0);
        setMinuto(0);
        set(SECOND,0);
        set(MILLISECOND,0);
    }
    
    /**
     * Only the date is copied, so hour, minute, second and millisecond keep the clock time at
     * which this object was built.
     */
    public Fecha(Fecha fecha){
        set(fecha.getAnho(), fecha.getMes()-1, fecha.getDia());
        
    }
    public Fecha(int dia,int mes,int anio, int hora, int min){
        set(anio, mes-1, dia);
        setHora(hora);
        setMinuto(min);
        set(SECOND,0);
        set(MILLISECOND,0);
    }
    /**
     * 
     * @param fecha a momento de guardar la fecha en la base la guarda como aaaa-mm-dd
     */
    public Fecha(String fecha){
        // After the split, index 0 is the year, index 1 the month and index 2 the day, passed on
        // in day-month-year order.
        this(Integer.valueOf(fecha.split("-")[2]),
                Integer.valueOf(fecha.split("-")[1]),Integer.valueOf(fecha.split("-")[0]));
        
    }
    public int getDia(){
        return get(DAY_OF_MONTH);
    }
    
    public int getMes(){
        return get(MONTH)+1;
    }
    
    public int getAnho(){
        return get(YEAR);
    }
    
    public void setHora(int hora){
        set(HOUR_OF_DAY,hora);
    }
    
    public void setMinuto(int minuto){
        set(MINUTE,minuto);
    }
    
    public void setDia(int dia){
        set(DAY_OF_MONTH,dia);
    }
    
    public void setMes(int mes){
        set(MONTH, mes-1);
    }
    
    public void setAnho(int anho){
        set(YEAR,anho);
    }
    
    public void setFecha(int dia, int mes, int anho){
        set(anho, mes-1,dia);
    }
    
    /**
     * Starts from today's midnight, not from this object's date, then adds days before months
     * before years.
     */
    public Fecha vencimiento(int dias,int meses,int anhos){
        Fecha fecha=new Fecha();
        fecha.add(Calendar.DAY_OF_MONTH, dias);
        fecha.add(Calendar.MONTH, meses);
        fecha.add(Calendar.YEAR, anhos);
        return fecha;
    }
    
    public Fecha vencimiento(int dias,int meses){
        Fecha fecha=new Fecha();
        fecha.add(Calendar.DAY_OF_MONTH, dias);
        fecha.add(Calendar.MONTH, meses);
        return fecha;
    }
    
    public Fecha vencimiento(int dias){
        Fecha fecha=new Fecha();
        fecha.add(Calendar.DAY_OF_MONTH, dias);
        return fecha;
    }
    
    
    public int lapso(Fecha desde){
        // Integer division keeps whole days, so a 36-hour difference gives 1, and a later desde
        // gives a negative count.
        return (int) ((this.getTimeInMillis()-desde.getTimeInMillis())/(1000*60*60*24));
    }
    
    public String getCadenaHora(){
        // Minutes are not padded, so 9:05 prints as 9:5.
        return get(HOUR_OF_DAY)+":"+get(MINUTE);
    }
    
    @Override
    public String toString(){
        return this.getAnho()+"/"+this.getMes()+"/"+this.getDia();
    }
}
