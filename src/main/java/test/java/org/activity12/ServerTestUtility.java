/*
 * Abstract Thread base that holds a server socket and the Scanner and PrintWriter of a connection.
 * It exposes the two streams through getters and closes all three in stopServer.
 */
package test.java.org.activity12;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.util.Scanner;

public abstract class ServerTestUtility extends Thread{
	protected Scanner input;
	protected PrintWriter output;
	protected ServerSocket server;
	
	 public Scanner getInput() {
		 return input;
	 }
	  public PrintWriter getOutput(){
		return output;
	  }
	  
	  public void stopServer(){
		 try{
			 input.close();
			 output.close();
			 server.close();
		 }catch(IOException|NullPointerException e){
		   System.out.println(e.getMessage());
		 }
	 }
}
