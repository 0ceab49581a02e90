/*
 * Checks on a background thread whether a TCP connection opens to the host in the system property
 * connectivity.check.host, or a built-in address, on port 53. It returns true if the connection
 * opens and false on any IOException.
 */
package app.quotes;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class ConnectivityCheckTask extends AsyncTask<Void, Void, Boolean>
{
    @Override
    public Boolean doInBackground(Void... params)
    {
        try
        {
            Socket socket = new Socket();
            // The 3000 ms limit only bounds the connect; a timeout raises an IOException, so a
            // host that never answers gives false.
            socket.connect(new InetSocketAddress(System.getProperty("connectivity.check.host", "8.8.8.8") , 53), 3000);
            socket.close();
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean result)
    {
        super.onPostExecute(result);
    }

    @Override
    public void onPreExecute()
    {
        super.onPreExecute();
    }
}
